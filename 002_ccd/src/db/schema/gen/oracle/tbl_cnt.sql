-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tcnt_cna_container_attributes
--

-- ===================================================================

drop table tcnt_cna_container_attributes cascade constraints;
create table tcnt_cna_container_attributes
( 
    cna_company_id                number(9, 0),
    cna_container_id              number(9, 0),
    cna_name                      varchar2(100),
    cna_value                     varchar2(800),
    cna_version_id                number(9, 0),
    cna_next_version_id           number(9, 0)
)  ;


drop synonym cna;
create synonym cna for tcnt_cna_container_attributes;

-- ===================================================================
--
-- Table tcnt_cnt_container
--

-- ===================================================================

drop table tcnt_cnt_container cascade constraints;
create table tcnt_cnt_container
( 
    cnt_company_id                number(9, 0),
    cnt_id                        number(9, 0),
    cnt_name                      varchar2(100),
    cnt_type                      varchar2(100),
    cnt_object_group_id           number(9, 0),
    cnt_container_type            varchar2(128)
)  ;


drop synonym cnt;
create synonym cnt for tcnt_cnt_container;

drop sequence qcnt_cnt_id;
create sequence qcnt_cnt_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tcnt_eem_entry_entry_map
--

-- ===================================================================

drop table tcnt_eem_entry_entry_map cascade constraints;
create table tcnt_eem_entry_entry_map
( 
    eem_company_id                number(9),
    eem_src_entry_id              number(9, 0),
    eem_src_container_id          number(9, 0),
    eem_dst_entry_id              number(9, 0),
    eem_dst_container_id          number(9, 0),
    eem_version_id                number(9, 0),
    eem_next_version_id           number(9, 0),
    eem_map_type                  varchar2(300)
)  ;


drop synonym eem;
create synonym eem for tcnt_eem_entry_entry_map;

-- ===================================================================
--
-- Table tcnt_efp_entry_full_paths
--

-- ===================================================================

drop table tcnt_efp_entry_full_paths cascade constraints;
create table tcnt_efp_entry_full_paths
( 
    efp_company_id                number(9),
    efp_container_id              number(9) not null,
    efp_entry_id                  number(9),
    efp_full_path_type            varchar2(100) not null,
    efp_full_path                 varchar2(850) not null,
    efp_version_id                number(9, 0),
    efp_next_version_id           number(9, 0) not null,
    constraint efp_0_uk
        unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id)
)  ;


drop synonym efp;
create synonym efp for tcnt_efp_entry_full_paths;

-- ===================================================================
--
-- Table tcnt_ehi_entry_hierarchy
--

-- ===================================================================

drop table tcnt_ehi_entry_hierarchy cascade constraints;
create table tcnt_ehi_entry_hierarchy
( 
    ehi_company_id                number(9),
    ehi_container_id              number(9, 0),
    ehi_container_type            varchar2(100),
    ehi_parent_id                 number(9, 0),
    ehi_child_id                  number(9, 0),
    ehi_version_id                number(9, 0),
    ehi_next_version_id           number(9, 0)
)  ;


drop synonym ehi;
create synonym ehi for tcnt_ehi_entry_hierarchy;

-- ===================================================================
--
-- Table tcnt_ent_entry
--

-- ===================================================================

drop table tcnt_ent_entry cascade constraints;
create table tcnt_ent_entry
( 
    ent_company_id                number(9, 0),
    ent_id                        number(9, 0),
    ent_container_id              number(9, 0) not null,
    ent_primary_key               varchar2(300) not null,
    ent_version_id                number(9, 0),
    ent_next_version_id           number(9, 0) not null,
    ent_status                    varchar2(300),
    ent_collab_info               varchar2(3000),
    ent_entry_type                varchar2(128),
    constraint ent_1_uk
        unique (ent_container_id, ent_primary_key, ent_next_version_id)
)  ;


drop synonym ent;
create synonym ent for tcnt_ent_entry;

drop sequence qcnt_ent_id;
create sequence qcnt_ent_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tcnt_esa_entry_sys_attr
--

-- ===================================================================

drop table tcnt_esa_entry_sys_attr cascade constraints;
create table tcnt_esa_entry_sys_attr
( 
    esa_company_id                number(9),
    esa_container_id              number(9),
    esa_entry_id                  number(9),
    esa_name                      varchar2(100),
    esa_value                     varchar2(850),
    esa_version_id                number(9, 0),
    esa_next_version_id           number(9, 0)
)  ;


drop synonym esa;
create synonym esa for tcnt_esa_entry_sys_attr;

-- ===================================================================
--
-- Table tcnt_esm_entry_spec_map
--

-- ===================================================================

drop table tcnt_esm_entry_spec_map cascade constraints;
create table tcnt_esm_entry_spec_map
( 
    esm_company_id                number(9),
    esm_container_id              number(9),
    esm_entry_id                  number(9),
    esm_spec_id                   number(9),
    esm_filter_container_id       number(9),
    esm_version_id                number(9, 0),
    esm_next_version_id           number(9, 0)
)  ;


drop synonym esm;
create synonym esm for tcnt_esm_entry_spec_map;

-- ===================================================================
--
-- Table tcnt_eta_entry_attributes
--

-- ===================================================================

drop table tcnt_eta_entry_attributes cascade constraints;
create table tcnt_eta_entry_attributes
( 
    eta_company_id                number(9, 0),
    eta_container_id              number(9, 0),
    eta_entry_id                  number(9, 0),
    eta_node_id                   number(9, 0),
    eta_value_numeric             number(38, 12),
    eta_value_string              varchar2(3000),
    eta_version_id                number(9, 0),
    eta_next_version_id           number(9, 0)
)  ;


drop synonym eta;
create synonym eta for tcnt_eta_entry_attributes;

-- ===================================================================
--
-- Table tcnt_sen_selected_entry
--

-- ===================================================================

drop table tcnt_sen_selected_entry cascade constraints;
create table tcnt_sen_selected_entry
( 
    sen_company_id                number(9, 0),
    sen_selection_id              number(9, 0),
    sen_src_container_id          number(9, 0),
    sen_selected_container_id     number(9, 0),
    sen_entry_id                  number(9, 0),
    sen_get_children              varchar2(80)
)  ;


drop synonym sen;
create synonym sen for tcnt_sen_selected_entry;




