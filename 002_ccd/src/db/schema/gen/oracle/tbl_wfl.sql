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
-- Table twfl_cae_coll_area_entry
--

-- ===================================================================

drop table twfl_cae_coll_area_entry cascade constraints;
create table twfl_cae_coll_area_entry
( 
    cae_cmp_id                    number(9,0),
    cae_ca_id                     number(9,0),
    cae_entry_id                  number(9,0) not null,
    cae_step_path_id              number(9,0) not null,
    cae_deadline_step_path_id     number(9,0),
    cae_deadline                  date,
    cae_data                      varchar2(3000),
    cae_available                 char,
    cae_lock_id                   number(9,0),
    cae_step_entry_date           date,
    constraint cae_0_uk
        unique (cae_entry_id, cae_step_path_id)
)  ;


drop synonym cae;
create synonym cae for twfl_cae_coll_area_entry;

-- ===================================================================
--
-- Table twfl_cah_coll_area_history
--

-- ===================================================================

drop table twfl_cah_coll_area_history cascade constraints;
create table twfl_cah_coll_area_history
( 
    cah_ca_name                   varchar2(3000),
    cah_action_type               char,
    cah_user_name                 varchar2(3000),
    cah_date                      date,
    cah_data                      varchar2(3000)
)  ;


drop synonym cah;
create synonym cah for twfl_cah_coll_area_history;

-- ===================================================================
--
-- Table twfl_ceh_coll_entry_history
--

-- ===================================================================

drop table twfl_ceh_coll_entry_history cascade constraints;
create table twfl_ceh_coll_entry_history
( 
    ceh_cmp_id                    number(9,0),
    ceh_id                        number(9,0),
    ceh_date                      date,
    ceh_entry_key                 varchar2(300),
    ceh_ca_name                   varchar2(200),
    ceh_wfl_name                  varchar2(200),
    ceh_user_name                 varchar2(400),
    ceh_step_path                 varchar2(3000),
    ceh_event                     varchar2(100),
    ceh_data                      varchar2(3000),
    ceh_row_order                 number(9,0),
    ceh_entry_id                  number(9,0)
)  ;


drop synonym ceh;
create synonym ceh for twfl_ceh_coll_entry_history;

drop sequence qwfl_ceh_id;
create sequence qwfl_ceh_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table twfl_cel_coll_entry_lock
--

-- ===================================================================

drop table twfl_cel_coll_entry_lock cascade constraints;
create table twfl_cel_coll_entry_lock
( 
    cel_cmp_id                    number(9,0),
    cel_id                        number(9,0),
    cel_user_id                   number(9,0),
    cel_time_acquired             date,
    cel_time_of_expiry            date,
    cel_container_id              number(9,0),
    cel_container_type            varchar2(200),
    cel_entry_id                  number(9,0) not null,
    cel_step_path_id              number(9,0) not null,
    constraint cel_0_uk
        unique (cel_entry_id, cel_step_path_id),
  constraint cel_fk_1
    foreign key (cel_entry_id, cel_step_path_id)
    references twfl_cae_coll_area_entry (cae_entry_id, cae_step_path_id)
)  ;


drop synonym cel;
create synonym cel for twfl_cel_coll_entry_lock;

drop sequence qwfl_cel_id;
create sequence qwfl_cel_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table twfl_cem_coll_entry_mapping
--

-- ===================================================================

drop table twfl_cem_coll_entry_mapping cascade constraints;
create table twfl_cem_coll_entry_mapping
( 
    cem_cmp_id                    number(9,0) not null,
    cem_ca_id                     number(9,0) not null,
    cem_ca_entry_id               number(9,0) not null,
    cem_src_ctg_id                number(9,0) not null,
    cem_src_entry_id              number(9,0) not null,
    constraint cem_0_pk
        primary key (cem_ca_id, cem_ca_entry_id, cem_cmp_id, cem_src_ctg_id, cem_src_entry_id)
)  ;


drop synonym cem;
create synonym cem for twfl_cem_coll_entry_mapping;

-- ===================================================================
--
-- Table twfl_coa_collaboration_area
--

-- ===================================================================

drop table twfl_coa_collaboration_area cascade constraints;
create table twfl_coa_collaboration_area
( 
    coa_cmp_id                    number(9,0),
    coa_id                        number(9,0) not null,
    coa_name                      varchar2(200),
    coa_desc                      varchar2(3000),
    coa_container_type            varchar2(200),
    coa_wfl_id                    number(9,0) not null,
    coa_src_container_id          number(9,0),
    coa_dst_container_id          number(9,0),
    coa_admin_users               varchar2(3000),
    coa_admin_roles               varchar2(3000),
    coa_deadline_date             date,
    coa_deadline_duration         number(13,0),
    coa_is_locked                 char,
    coa_delete_on_empty           char,
    coa_checkout_and_edit         char,
    coa_object_group_id           number(9, 0),
    constraint coa_0_pk
        primary key (coa_id, coa_wfl_id)
)  ;


drop synonym coa;
create synonym coa for twfl_coa_collaboration_area;

drop sequence qwfl_coa_id;
create sequence qwfl_coa_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table twfl_csj_coll_area_step_job
--

-- ===================================================================

drop table twfl_csj_coll_area_step_job cascade constraints;
create table twfl_csj_coll_area_step_job
( 
    csj_cmp_id                    number(9,0),
    csj_ca_id                     number(9,0),
    csj_entry_id                  number(9,0),
    csj_step_path_id              number(9,0),
    csj_job_id                    number(9,0),
    csj_job_name                  varchar2(200),
    csj_job_type                  varchar2(200),
    csj_job_date                  date,
    csj_schedule_id               number(9,0)
)  ;


drop synonym csj;
create synonym csj for twfl_csj_coll_area_step_job;

-- ===================================================================
--
-- Table twfl_spt_step_path
--

-- ===================================================================

drop table twfl_spt_step_path cascade constraints;
create table twfl_spt_step_path
( 
    spt_cmp_id                    number(9,0),
    spt_id                        number(9,0),
    spt_root_wfl_id               number(9,0),
    spt_leaf_parent_step_id       number(9,0),
    spt_leaf_wfl_id               number(9,0),
    spt_leaf_step_id              number(9,0),
    spt_leaf_step_path            varchar2(400),
    spt_leaf_step_text_path       varchar2(1000)
)  ;


drop synonym spt;
create synonym spt for twfl_spt_step_path;

drop sequence qwfl_spt_id;
create sequence qwfl_spt_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table twfl_std_step_def
--

-- ===================================================================

drop table twfl_std_step_def cascade constraints;
create table twfl_std_step_def
( 
    std_cmp_id                    number(9,0) not null,
    std_wfl_id                    number(9,0),
    std_id                        number(9,0) not null,
    std_name                      varchar2(200),
    std_desc                      varchar2(3000),
    std_type                      varchar2(100) not null,
    std_script_path               varchar2(1000),
    std_deadline_date             date,
    std_deadline_duration         number(13,0),
    std_entry_notification        varchar2(3000),
    std_deadline_notification     varchar2(3000),
    std_allow_add_entries         char(1),
    std_recategorize              char(1),
    std_allow_reserve_entries     char(1),
    std_view_id                   number(9, 0),
    constraint std_0_pk
        primary key (std_id, std_cmp_id, std_type)
)  ;


drop synonym std;
create synonym std for twfl_std_step_def;

drop sequence qwfl_std_id;
create sequence qwfl_std_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table twfl_ste_step_exit_value
--

-- ===================================================================

drop table twfl_ste_step_exit_value cascade constraints;
create table twfl_ste_step_exit_value
( 
    ste_cmp_id                    number(9,0),
    ste_step_id                   number(9,0),
    ste_exit_value                varchar2(200)
)  ;


drop synonym ste;
create synonym ste for twfl_ste_step_exit_value;

-- ===================================================================
--
-- Table twfl_stg_step_attr_group
--

-- ===================================================================

drop table twfl_stg_step_attr_group cascade constraints;
create table twfl_stg_step_attr_group
( 
    stg_cmp_id                    number(9,0),
    stg_step_id                   number(9,0),
    stg_attr_group_id             number(9,0),
    stg_viewable_flag             char(1)
)  ;


drop synonym stg;
create synonym stg for twfl_stg_step_attr_group;

-- ===================================================================
--
-- Table twfl_stl_step_loc_hierarchy
--

-- ===================================================================

drop table twfl_stl_step_loc_hierarchy cascade constraints;
create table twfl_stl_step_loc_hierarchy
( 
    stl_cmp_id                    number(9,0),
    stl_step_id                   number(9,0),
    stl_loc_hierarchy_id          number(9,0),
    stl_modify_availability       char(1)
)  ;


drop synonym stl;
create synonym stl for twfl_stl_step_loc_hierarchy;

-- ===================================================================
--
-- Table twfl_stp_step_performer
--

-- ===================================================================

drop table twfl_stp_step_performer cascade constraints;
create table twfl_stp_step_performer
( 
    stp_cmp_id                    number(9,0),
    stp_step_id                   number(9,0),
    stp_role_id                   number(9,0),
    stp_user_id                   number(9,0)
)  ;


drop synonym stp;
create synonym stp for twfl_stp_step_performer;

-- ===================================================================
--
-- Table twfl_wfe_workflow_event
--

-- ===================================================================

drop table twfl_wfe_workflow_event cascade constraints;
create table twfl_wfe_workflow_event
( 
    wfe_cmp_id                    number(9,0),
    wfe_id                        number(9,0) not null,
    wfe_event_type                varchar2(50),
    wfe_event_status              varchar2(50),
    wfe_start_time                date,
    wfe_finish_time               date,
    wfe_acquire_lock              char,
    wfe_collaboration_area_id     number(9, 0),
    wfe_comment                   varchar2(3000),
    wfe_source_step_at_path_id    number(9, 0),
    wfe_dest_step_at_path_ids     varchar2(3000),
    wfe_prior_step_at_path_id     number(9, 0),
    wfe_deadline_step_at_path_id  number(9, 0),
    wfe_exit_value                varchar2(3000),
    wfe_user_id                   number(9, 0),
    wfe_error_message             varchar2(3000),
    wfe_row_order                 number(9, 0),
    constraint wfe_0_pk
        primary key (wfe_id)
)  ;


drop synonym wfe;
create synonym wfe for twfl_wfe_workflow_event;

drop sequence qwfl_wfe_id;
create sequence qwfl_wfe_id start with 1 increment by 1 nocache;

-- ===================================================================
--
-- Table twfl_wee_workflow_event_entry
--

-- ===================================================================

drop table twfl_wee_workflow_event_entry cascade constraints;
create table twfl_wee_workflow_event_entry
( 
    wee_event_id                  number(9,0),
    wee_entry_id                  number(9,0),
    wee_event_entry_status        varchar2(50),
  constraint wee_fk_0
    foreign key (wee_event_id)
    references twfl_wfe_workflow_event (wfe_id)
)  ;


drop synonym wee;
create synonym wee for twfl_wee_workflow_event_entry;

-- ===================================================================
--
-- Table twfl_wfd_workflow_def
--

-- ===================================================================

drop table twfl_wfd_workflow_def cascade constraints;
create table twfl_wfd_workflow_def
( 
    wfd_cmp_id                    number(9,0) not null,
    wfd_id                        number(9,0) not null,
    wfd_name                      varchar2(200) not null,
    wfd_desc                      varchar2(3000),
    wfd_container_type            varchar2(200),
    wfd_gui_available             char,
    wfd_object_group_id           number(9, 0),
    wfd_object_version_id         number(9, 0),
    constraint wfd_0_pk
        primary key (wfd_id, wfd_name, wfd_cmp_id)
)  ;


drop synonym wfd;
create synonym wfd for twfl_wfd_workflow_def;

drop sequence qwfl_wfd_id;
create sequence qwfl_wfd_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table twfl_wfg_workflow_graph
--

-- ===================================================================

drop table twfl_wfg_workflow_graph cascade constraints;
create table twfl_wfg_workflow_graph
( 
    wfg_cmp_id                    number(9,0),
    wfg_wfl_id                    number(9,0),
    wfg_src_step_id               number(9,0),
    wfg_exit_value                varchar2(200),
    wfg_dst_step_id               number(9,0)
)  ;


drop synonym wfg;
create synonym wfg for twfl_wfg_workflow_graph;




