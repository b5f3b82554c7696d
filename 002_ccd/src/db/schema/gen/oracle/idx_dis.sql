-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index idis_dgl_0;
create index idis_dgl_0 on tdis_dgl_distribution_list (
        dgl_distribution_group_id,
        dgl_company_id
)  NOLOGGING;

drop index idis_dgl_1;
create index idis_dgl_1 on tdis_dgl_distribution_list (
        dgl_distribution_id,
        dgl_company_id
)  NOLOGGING;

drop index idis_dgp_0;
create index idis_dgp_0 on tdis_dgp_distribution_group (
        dgp_distribution_group_id,
        dgp_company_id
)  NOLOGGING;

drop index idis_dgp_1;
create index idis_dgp_1 on tdis_dgp_distribution_group (
        dgp_distribution_group_name,
        dgp_company_id
)  NOLOGGING;

drop index idis_dsa_0;
create index idis_dsa_0 on tdis_dsa_dst_attributes (
        dsa_distribution_id,
        dsa_node_id
)  NOLOGGING;

drop index idis_dst_0;
create index idis_dst_0 on tdis_dst_mkt_distribution (
        dst_distribution_id,
        dst_company_id
)  NOLOGGING;

drop index idis_dst_1;
create index idis_dst_1 on tdis_dst_mkt_distribution (
        dst_distribution_name,
        dst_company_id
)  NOLOGGING;




